package mellalia.item;

import mellalia.HeartCrystalQuest;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class HeartCrystalQuestItem extends class_1792 {

    /**
     * Each crystal adds 2 HP to a 20 HP base: 20 + 10 * 2 = 40 HP, or 20 hearts.
     */
    public static final int MAX_CRYSTALS = 10; // 10 max crystals = 20 total hearts
    /**
     * The mixin writes and reads this same name as a literal; keep the two equal.
     */
    public static final String NBT_KEY = "HeartCrystalCount";
    
    // Custom sound for using the heart crystal
    public static final class_3414 CRYSTAL_HEAL_SOUND = class_2378.method_10230(
        class_7923.field_41172,
        new class_2960(HeartCrystalQuest.MOD_ID, "crystal_heal"),
        class_3414.method_47908(new class_2960(HeartCrystalQuest.MOD_ID, "crystal_heal"))
    );

    public HeartCrystalQuestItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        if (!world.field_9236) { // Server side only
            int currentCrystals = getCrystalCount(player);
            
            // The "20" in the message below is fixed text; change it together with MAX_CRYSTALS.
            if (currentCrystals >= MAX_CRYSTALS) {
                // Player already at max health boost
                player.method_7353(
                    class_2561.method_43470("You've reached maximum heart capacity! (")
                        .method_10852(class_2561.method_43470(String.valueOf(20)).method_27692(class_124.field_1061))
                        .method_10852(class_2561.method_43470(" hearts)"))
                        .method_27692(class_124.field_1065),
                    false
                );
                // Returns without shrinking the stack, so a player at the cap keeps the item.
                return class_1271.method_22431(stack);
            }
            
            // Increment crystal count
            currentCrystals++;
            // Stored before the attribute change so that applyHealthBoost finds the new count on
            // the next load.
            setCrystalCount(player, currentCrystals);
            
            // Apply health boost (1 heart = 2 HP per crystal)
            double currentMaxHealth = player.method_5996(class_5134.field_23716).method_6201();
            // Adds to the current base value, while applyHealthBoost recomputes 20 + count * 2;
            // these agree only if the base followed that rule before.
            player.method_5996(class_5134.field_23716)
                .method_6192(currentMaxHealth + 2.0);
            
            // Heal player when gaining new max health
            player.method_6033(player.method_6063());
            
            // Play custom sound
            world.method_43128(
                null, // Player who triggered (null = everyone)
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                CRYSTAL_HEAL_SOUND,
                class_3419.field_15248, // PLAYERS sound category
                1.0f, // Volume
                1.0f  // Pitch
            );
            
            // Send message to player
            player.method_7353(
                class_2561.method_43470("Heart Crystal consumed! ")
                    .method_27692(class_124.field_1076)
                    .method_10852(class_2561.method_43470("(" + currentCrystals + "/" + MAX_CRYSTALS + ")")
                        .method_27692(class_124.field_1075))
                    .method_10852(class_2561.method_43470(" Maximum health increased!")
                        .method_27692(class_124.field_1060)),
                true // Action bar message
            );
            
            // Consume the item (unless in creative mode)
            if (!player.method_31549().field_7477) {
                // Creative players keep the item, but the count and health still rise.
                stack.method_7934(1);
            }
            
            return class_1271.method_22427(stack);
        }
        
        return class_1271.method_29237(stack, world.field_9236);
    }

    // Helper method to get crystal count stored on the player
    public static int getCrystalCount(class_1657 player) {
        // The cast only works if the mixin has added PlayerEntityDataAccess to class_1657;
        // otherwise it throws ClassCastException.
        return ((PlayerEntityDataAccess) player).heart_crystal_quest$getCrystalCount();
    }

    // Helper method to set crystal count stored on the player
    public static void setCrystalCount(class_1657 player, int count) {
        ((PlayerEntityDataAccess) player).heart_crystal_quest$setCrystalCount(count);
    }

    // Apply health boost on player load (when entering world)
    public static void applyHealthBoost(class_1657 player) {
        int crystalCount = getCrystalCount(player);
        // With zero crystals the base is not touched. Example: 4 crystals give 20 + 8 = 28 HP.
        if (crystalCount > 0) {
            double baseHealth = 20.0;
            double maxHealthBoost = crystalCount * 2.0;
            player.method_5996(class_5134.field_23716)
                .method_6192(baseHealth + maxHealthBoost);
        }
    }

    // Interface for accessing mixin data
    public interface PlayerEntityDataAccess {
        /**
         * The prefix keeps these names apart from other members merged into the player class.
         */
        int heart_crystal_quest$getCrystalCount();
        void heart_crystal_quest$setCrystalCount(int count);
    }
}

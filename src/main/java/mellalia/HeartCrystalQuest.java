/*
 * Registers the heart crystal item under the mod id and lists it in a creative item group. It also
 * adds a one-roll loot pool with a 0.005 chance condition to every loot table whose namespace is
 * "minecraft" and whose path starts with "chests/". When a player object is copied, it carries the
 * crystal count over to the new one. The event lambdas read HeartCrystalQuest_ITEM when they fire,
 * so the item must be registered first.
 */
package mellalia;

import mellalia.item.HeartCrystalQuestItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeartCrystalQuest implements ModInitializer {

	public static final String MOD_ID = "heart-crystal-quest-bq6w6omy";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	/**
	 * Null until onInitialize assigns it, and the creative-entry and loot lambdas read it only
	 * when their events fire.
	 */
	public static class_1792 HeartCrystalQuest_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Heart Crystal Quest Mod!");

		// Register the Heart Crystal Quest item
		class_2960 itemId = class_2960.method_43902(MOD_ID, "mellalia");
		HeartCrystalQuest_ITEM = class_2378.method_10230(class_7923.field_41178, itemId, 
			new HeartCrystalQuestItem(new class_1792.class_1793().method_7889(16)));

		// Add item to creative inventory
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
			entries.method_45421(HeartCrystalQuest_ITEM);
		});

		// Register ultra-rare loot to vanilla chests
		LootTableEvents.MODIFY.register((resourceManager, lootManager, id, builder, source) -> {
			if (id.method_12836().equals("minecraft")) {
				// Both checks must pass: "minecraft:chests/simple_dungeon" gets the pool, while a
				// mod's own "chests/..." table or "minecraft:entities/..." is left alone.
				if (id.method_12832().startsWith("chests/")) {
					// Ultra-rare loot pool for vanilla chests
					class_55.class_56 pool = class_55.method_347()
						.method_352(class_44.method_32448(1.0f))
						.method_356(class_219.method_932(0.005f)) // 0.5% chance - ultra rare!
						.method_351(class_77.method_411(HeartCrystalQuest_ITEM));

					// Adds a separate pool, so the chest's own loot stays; one roll at 0.005 gives
					// about one crystal per 200 chests.
					builder.method_336(pool);
				}
			}
		});

		// Keep the crystal count on respawn
		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			// Copies only the count, whatever the alive flag says; the max-health value is set
			// again by the mixin's first-tick hook.
			HeartCrystalQuestItem.setCrystalCount(newPlayer, HeartCrystalQuestItem.getCrystalCount(oldPlayer));
		});

		LOGGER.info("Heart Crystal Quest item registered successfully!");
	}
}

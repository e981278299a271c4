/*
 * Adds a crystal counter to each class_1657 object, which HeartCrystalQuestItem reaches by casting
 * to PlayerEntityDataAccess. The counter is saved to NBT under "HeartCrystalCount", and on load it
 * is read back and max health is rebuilt. On the server, the first tick rebuilds it again.
 */
package mellalia.mixin;

import mellalia.item.HeartCrystalQuestItem;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements HeartCrystalQuestItem.PlayerEntityDataAccess {

	/**
	 * A player with no saved key keeps 0, and applyHealthBoost then changes nothing.
	 */
	@Unique
	private int heart_crystal_quest$crystalCount = 0;

	// Apply health boost on player tick
	@Inject(method = "tick", at = @At("HEAD"))
	private void onTick(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;
		// Matches only when field_6012 is exactly 1, so this fires once per player object,
		// including the new object made on respawn.
		if (!player.method_37908().field_9236 && player.field_6012 == 1) {
			// Apply health boost on first tick (player spawn/load)
			HeartCrystalQuestItem.applyHealthBoost(player);
		}
	}

	@Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
	private void onWriteCustomData(class_2487 nbt, CallbackInfo ci) {
		nbt.method_10569("HeartCrystalCount", heart_crystal_quest$crystalCount);
	}

	@Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
	private void onReadCustomData(class_2487 nbt, CallbackInfo ci) {
		// A stored 3 sets max health to 20 + 3 × 2 = 26; a missing key leaves the attribute
		// untouched.
		if (nbt.method_10545("HeartCrystalCount")) {
			heart_crystal_quest$crystalCount = nbt.method_10550("HeartCrystalCount");
			// Apply health boost after loading crystal count
			class_1657 player = (class_1657) (Object) this;
			HeartCrystalQuestItem.applyHealthBoost(player);
		}
	}

	@Override
	@Unique
	public int heart_crystal_quest$getCrystalCount() {
		return heart_crystal_quest$crystalCount;
	}

	/**
	 * No range check: counts from item use or COPY_FROM are stored as given.
	 */
	@Override
	@Unique
	public void heart_crystal_quest$setCrystalCount(int count) {
		this.heart_crystal_quest$crystalCount = count;
	}
}

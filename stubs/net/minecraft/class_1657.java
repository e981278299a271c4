// Stand-in for the game's PlayerEntity.
package net.minecraft;

public class class_1657 {

	public int field_6012;
	final class_1799[] hands = new class_1799[1];
	final class_1937 world;
	final Abilities abilities = new Abilities();
	final AttributeInstance maxHealth = new AttributeInstance(class_5134.field_23716);
	float health = 20;

	public class_1657(class_1937 world) { this.world = world; }
	public void tick() { field_6012++; }
	/**
	 * Stores and restores nothing here, unlike the game's player, which saves its own data.
	 */
	public void writeCustomDataToNbt(class_2487 nbt) {}
	public void readCustomDataFromNbt(class_2487 nbt) {}
	public class_1937 method_37908() { return world; }
	public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
	public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
	/**
	 * Uses the base value only, where the game's max health also counts attribute modifiers.
	 */
	public float method_6063() { return (float) maxHealth.baseValue; }
	public AttributeInstance method_5996(class_5134.Attribute attribute) { return maxHealth; }
	public double method_23317() { return 0; }
	public double method_23318() { return 0; }
	public double method_23321() { return 0; }
	public Abilities method_31549() { return abilities; }

	public void method_7353(class_2561 text, boolean actionBar) { world.out.println((actionBar ? "action bar: " : "chat: ") + text); }

	public static class Abilities {

		public boolean field_7477;
	}

	public static class AttributeInstance {

		double baseValue;

		AttributeInstance(class_5134.Attribute attribute) { baseValue = attribute.defaultValue(); }
		public double method_6201() { return baseValue; }
		public void method_6192(double value) { baseValue = value; }
	}
}

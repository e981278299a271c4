// Stand-in for the game's Item.
package net.minecraft;

public class class_1792 {

	public final int maxCount;

	public class_1792(class_1793 settings) { maxCount = settings.maxCount; }

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		// Gives fail, where the game's default use passes.
		return class_1271.method_22431(player.method_5998(hand));
	}

	public static class class_1793 {

		int maxCount = 64;

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
	}
}

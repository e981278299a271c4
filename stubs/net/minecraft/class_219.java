// Stand-in for the game's RandomChanceLootCondition.
package net.minecraft;

import java.util.Random;

public record class_219(float chance) {

	public static class_219 method_932(float chance) { return new class_219(chance); }
	boolean test(Random random) { return random.nextFloat() < chance; }
}

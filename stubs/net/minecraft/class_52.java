// Stand-in for the game's LootTable and its builder.
package net.minecraft;

import java.util.*;

public class class_52 extends ArrayList<class_55.class_56> {

	static final Random random = new Random();

	public void method_336(class_55.class_56 pool) { add(pool); }

	List<class_1799> open() {
		List<class_1799> loot = new ArrayList<>();
		for (class_55.class_56 pool : this) {
			for (int i = 0; i < Math.round(pool.rolls.value()); i++) {
				// Adds every entry on each roll, where the game picks one.
				if (pool.conditions.stream().allMatch(c -> c.test(random))) pool.entries.forEach(e -> loot.add(new class_1799(e.item(), 1)));
			}
		}
		return loot;
	}
}

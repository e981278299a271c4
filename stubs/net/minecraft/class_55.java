// Stand-in for the game's LootPool.
package net.minecraft;

import java.util.*;

public class class_55 {

	public static class_56 method_347() { return new class_56(); }

	public static class class_56 {

		/**
		 * Null until set, where the game's builder defaults to one.
		 */
		class_44 rolls;
		final List<class_219> conditions = new ArrayList<>();
		final List<class_77> entries = new ArrayList<>();

		public class_56 method_352(class_44 rolls) { this.rolls = rolls; return this; }
		public class_56 method_356(class_219 condition) { conditions.add(condition); return this; }
		public class_56 method_351(class_77 entry) { entries.add(entry); return this; }
	}
}

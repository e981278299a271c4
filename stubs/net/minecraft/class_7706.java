// Stand-in for the game's ItemGroups.
package net.minecraft;

public class class_7706 {

	public static final class_2960 field_41061 = new class_2960("minecraft", "creative_tab");
}

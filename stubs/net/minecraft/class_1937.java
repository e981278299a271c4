// Stand-in for the game's World.
package net.minecraft;

import java.io.PrintStream;

public class class_1937 {

	public final boolean field_9236;
	final PrintStream out;

	public class_1937(boolean isClient, PrintStream out) { field_9236 = isClient; this.out = out; }

	/**
	 * Only prints the sound id and category; position, volume and pitch are ignored.
	 */
	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		out.println("sound: " + sound.id() + " (" + category + ")");
	}
}

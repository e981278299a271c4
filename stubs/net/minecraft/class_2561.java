// Stand-in for the game's Text.
package net.minecraft;

public record class_2561(StringBuilder text) {

	public static class_2561 method_43470(String text) { return new class_2561(new StringBuilder(text)); }
	public class_2561 method_10852(class_2561 part) { text.append(part); return this; }
	/**
	 * Drops the formatting, where the game applies it to the text's style.
	 */
	public class_2561 method_27692(class_124 format) { return this; }
	public String toString() { return text.toString(); }
}

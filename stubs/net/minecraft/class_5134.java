// Stand-in for the game's EntityAttributes.
package net.minecraft;

public class class_5134 {

	public static final Attribute field_23716 = new Attribute(20);

	public record Attribute(double defaultValue) {}
}

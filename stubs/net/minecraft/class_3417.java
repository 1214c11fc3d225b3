// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_38365 = new class_3414("entity.allay.ambient_with_item");
	public static final class_3414 field_38366 = new class_3414("entity.allay.ambient_without_item");
	public static final class_3414 field_38367 = new class_3414("entity.allay.death");
	public static final class_3414 field_38369 = new class_3414("entity.allay.hurt");
	public static final class_3414 field_14898 = new class_3414("entity.vex.charge");
}

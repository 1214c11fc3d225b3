// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
	/**
	 * This vex has no spawn group; the game's vex is a monster.
	 */
	public static final class_1299<class_1634> field_6059 = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "vex"), new class_1299<>(class_1634::new, null, class_4048.method_18385(0.4f, 0.8f)));
	public final class_4049<T> factory;
	public final class_1311 group;
	public class_4048 dimensions;
	public class_5132.class_5133 attributes;

	public class_1299(class_4049<T> factory, class_1311 group, class_4048 dimensions) { this.factory = factory; this.group = group; this.dimensions = dimensions; }
	public T method_5883(class_1937 world) { return factory.create(this, world); }

	public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}

// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 item, int count, class_1889 enchantment) {
	public class_1799(class_1792 item, int count) { this(item, count, null); }
}

// Stand-in for Minecraft's EnchantmentLevelEntry.
package net.minecraft;

public record class_1889(class_1887 enchantment, int level) {}

// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	public final int maxCount;

	public class_1792(class_1793 settings) { maxCount = settings.maxCount; }

	public static class class_1793 {
		private int maxCount = 64;

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
	}
}

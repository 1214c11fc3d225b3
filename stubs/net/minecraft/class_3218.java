// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }
	public void method_14199(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Logs only; spawns no particles.
		log.add("particles " + type + " " + count);
	}
}

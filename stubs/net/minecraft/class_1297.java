// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private class_243 velocity = new class_243(0, 0, 0);
	public boolean noGravity, removed;
	protected boolean field_6007;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_18798() { return velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	public boolean method_5805() { return !removed; }
	public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Tick only adds velocity to position, with none of the gravity, drag or collision the game
	 * applies.
	 */
	public void method_5773() { method_5808(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350, 0, 0); }
}

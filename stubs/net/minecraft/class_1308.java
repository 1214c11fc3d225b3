// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {
	public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
	private final class_5819 random = new class_5819();
	public float health;
	public class_1297 target;
	private int age;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		health = type.attributes == null ? 20 : type.attributes.values.get(class_5134.field_23716).floatValue();
		if (!world.field_9236) method_5959();
	}
	public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
	protected void method_5959() {}
	protected void method_5958() {}
	public void method_5773() {
		super.method_5773();
		method_5958();
		// Uses a fixed 80-tick ambient timer; the game plays ambient sounds at random intervals of
		// at least 80 ticks.
		if (++age % 80 == 0) playSound(method_5994());
	}
	public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }
	protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
	/**
	 * Applies no armour, resistance or hurt cooldown, unlike the game.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || !method_5805()) return false;
		health = Math.max(0, health - amount);
		if (health > 0) playSound(method_6011(source));
		else {
			playSound(method_6002());
			method_6078(source);
		}
		return true;
	}
	public void method_6078(class_1282 source) { removed = true; }
	private void playSound(class_3414 sound) {
		if (sound != null) method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15254, method_6107(), 1f);
	}
	protected class_3414 method_5994() { return null; }
	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }
	protected float method_6107() { return 1f; }
	public void method_5980(class_1297 target) { this.target = target; }
	public class_5819 method_6051() { return random; }
	public boolean method_17326() { return false; }
	public boolean method_5974(double distanceSquared) { return false; }
}

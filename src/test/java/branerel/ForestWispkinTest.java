/*
 * Runs the wispkin mod against the stub game and checks its registrations, renderer, goals, hover
 * velocity, gifting with its cooldown, reward table, player hostility, vexes on death and
 * despawning. Game.load runs the mod's entrypoints once for the class, so the registries and the
 * spawn list are shared by every test. JUnit's default per-test instances give each test a fresh
 * server world. Hostility is looked up statically by player UUID, and each stub player gets a
 * random UUID, so a mark from one test does not reach another.
 */
package branerel;

import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import branerel.entity.ForestWispkinEntity;
import host.Game;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ForestWispkinTest {
	private static final String HURT = "sound entity.allay.hurt 0.6";
	/**
	 * A server world, so the stub mob constructor installs goals and damage is accepted.
	 */
	private final class_3218 world = new class_3218();

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	private static ForestWispkinEntity spawn(class_1937 world, double x, double y, double z) {
		ForestWispkinEntity wispkin = ForestWispkin.ForestWispkin_ENTITY.method_5883(world);
		wispkin.method_5808(x, y, z, 0, 0);
		world.method_8649(wispkin);
		return wispkin;
	}

	private static class_1657 player(class_1937 world) {
		class_1657 player = new class_1657(world, "player");
		player.method_5808(0, 65.5, 0, 0, 0);
		world.method_8649(player);
		return player;
	}

	private static class_1269 use(ForestWispkinEntity wispkin, class_1657 player) {
		return wispkin.method_5688(player, class_1268.field_5808);
	}

	@Test
	void modLoadRegistersTypeEggAttributesTabAndSpawn() {
		class_1299<?> type = class_7923.field_41177.entries.get(new class_2960(ForestWispkin.MOD_ID, "branerel"));
		assertEquals(List.of(class_1311.field_6294, new class_4048(0.35f, 0.6f)), List.of(type.group, type.dimensions));
		class_1826 egg = (class_1826) class_7923.field_41178.entries.get(new class_2960(ForestWispkin.MOD_ID, "branerel_spawn_egg"));
		assertEquals(List.of(type, 0xD4E8C2, 0x5A8A3C, 64), List.of(egg.type, egg.primaryColor, egg.secondaryColor, egg.maxCount));
		// Exact map equality rejects extra attributes; field_23716 is the value the stub mob reads
		// as starting health, here 10.
		assertEquals(Map.of(class_5134.field_23716, 10.0, class_5134.field_23719, 0.2, class_5134.field_23720, 0.35, class_5134.field_23717, 24.0), type.attributes.values);
		ItemGroupEvents.Entries tab = ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).run();
		assertEquals(List.of(egg), tab.items);
		BiomeModifications.Spawn spawn = BiomeModifications.spawns.get(0);
		assertEquals(List.of(type, class_1311.field_6294, 10, 1, 4), List.of(spawn.type(), spawn.group(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
		assertTrue(spawn.selector().test(new BiomeSelectors.Biome(true)));
		assertFalse(spawn.selector().test(new BiomeSelectors.Biome(false)));
	}

	@Test
	void clientLoadRegistersRenderer() {
		class_7310 renderer = EntityRendererRegistry.factories.get(ForestWispkin.ForestWispkin_ENTITY).create(new class_5617.class_5618());
		assertEquals(new class_2960(ForestWispkin.MOD_ID, "textures/entity/branerel.png"), renderer.method_42744(null));
		assertEquals(0.25f, renderer.field_4673);
		assertNotNull(getClass().getResource("/assets/forest-wispkin-cpax4srm/textures/entity/branerel.png"));
	}

	@Test
	void spawnedWispkinHasNoGravityAndFourGoals() {
		ForestWispkinEntity wispkin = spawn(world, 0, 65.5, 0);
		assertTrue(wispkin.noGravity);
		List<class_1355.Entry> goals = wispkin.field_6201.goals;
		// Stub goal lists keep registration order, so this also checks that goals were added by
		// ascending priority.
		assertEquals(List.of(1, 2, 3, 4), goals.stream().map(class_1355.Entry::priority).toList());
		class_1338<?> flee = (class_1338<?>) goals.get(0).goal();
		assertEquals(List.of(class_1657.class, 16f, 1.0, 1.4), List.of(flee.fleeFrom(), flee.distance(), flee.slowSpeed(), flee.fastSpeed()));
		assertEquals(List.of(new class_1394(wispkin, 0.5), new class_1361(wispkin, class_1657.class, 12f), new class_1376(wispkin)),
			goals.subList(1, 4).stream().map(class_1355.Entry::goal).toList());
	}

	/**
	 * Gives a nonzero horizontal velocity before one tick, so the test sees both the vertical
	 * adjustment and that x and z pass through.
	 */
	private static class_243 velocityAfterTick(class_1937 world, double xz, double y) {
		ForestWispkinEntity wispkin = spawn(world, xz, y, xz);
		wispkin.method_18800(0.1, 0, -0.2);
		wispkin.method_5773();
		return wispkin.method_18798();
	}

	@Test
	void hoverClampsTowardGroundOfItsOwnColumnOnServerOnly() {
		world.ground = (x, z) -> x == -1 && z == -1 ? 60 : 64;
		// Ground is 60 only at column (-1, -1) and 64 elsewhere; at 61.5 over 64 the wispkin is
		// low, so it gets lift 0.08 with x and z unchanged.
		class_243 up = velocityAfterTick(world, 2, 61.5);
		assertEquals(List.of(0.1, 0.08, -0.2), List.of(up.field_1352, up.field_1351, up.field_1350));
		// 66.5 over 64 is high, so it sinks at -0.05.
		assertEquals(-0.05, velocityAfterTick(world, 2, 66.5).field_1351, 1e-9);
		// -0.5 floors to column -1 with ground 60, so 62.5 is high and sinks; truncating toward
		// zero would read column 0, ground 64, and lift instead.
		assertEquals(-0.05, velocityAfterTick(world, -0.5, 62.5).field_1351, 1e-9);
		// A client world leaves vertical velocity at 0 although 61.5 is under its default ground
		// of 64.
		assertEquals(0, velocityAfterTick(new class_1937(true), 2, 61.5).field_1351);
	}

	@Test
	void giftThenCooldownOf200TicksAndAmbientSound() {
		ForestWispkinEntity wispkin = spawn(world, 0, 65.5, 0);
		class_1657 player = player(world);
		assertEquals(field_5812, use(wispkin, player));
		assertEquals(List.of("sound entity.allay.ambient_without_item 1.0", "particles field_11201 5"), world.log);
		world.log.clear();
		assertEquals(field_5811, use(wispkin, player));
		assertEquals(List.of("sound entity.allay.ambient_with_item 0.5"), world.log);
		// 199 ticks is one short of the 200-tick cooldown, so use still passes.
		for (int i = 0; i < 199; i++) world.tick();
		assertEquals(field_5811, use(wispkin, player));
		// Comes from the stub's 80-tick ambient timer, played at the wispkin's volume of 0.6.
		assertTrue(world.log.contains("sound entity.allay.ambient_without_item 0.6"));
		world.tick();
		assertEquals(field_5812, use(wispkin, player));
		assertEquals(2, player.inventory.size());
	}

	@Test
	void clientWorldGivesNothingAndMarksNobody() {
		// The stub mob skips goals and refuses damage in a client world; the mod must also give,
		// log and mark nothing.
		class_1937 client = new class_1937(true);
		ForestWispkinEntity wispkin = spawn(client, 0, 65.5, 0);
		class_1657 player = player(client);
		assertEquals(field_5812, use(wispkin, player));
		assertFalse(wispkin.method_5643(new class_1282(player), 1));
		assertFalse(ForestWispkinEntity.isPlayerHostile(player.method_5667()));
		assertTrue(player.inventory.isEmpty() && client.log.isEmpty());
	}

	@Test
	void rewardsComeFromTheTable() {
		Map<class_1792, List<Integer>> counts = Map.of(class_1802.field_8687, List.of(1, 3), class_1802.field_8695, List.of(1, 2),
			class_1802.field_8477, List.of(1, 1), class_1802.field_8759, List.of(1, 4), class_1802.field_27063, List.of(2, 5),
			class_1802.field_8463, List.of(1, 1), class_1802.field_8598, List.of(1, 1));
		class_1657 player = player(world);
		// A fresh wispkin per use sidesteps the cooldown; the test relies on 2000 draws showing
		// every item and all ten enchantments.
		for (int i = 0; i < 2000; i++) use(spawn(world, 0, 65.5, 0), player);
		Set<class_1887> enchantments = new HashSet<>();
		for (class_1799 stack : player.inventory) {
			List<Integer> range = counts.get(stack.item());
			assertTrue(stack.count() >= range.get(0) && stack.count() <= range.get(1));
			class_1889 book = stack.enchantment();
			if (book == null) continue;
			enchantments.add(book.enchantment());
			// Levels run from 1 to the enchantment's maximum capped at 3: sharpness (max 5) gives
			// 1 to 3, and silk touch (max 1) gives only 1.
			assertTrue(book.level() >= 1 && book.level() <= Math.min(book.enchantment().method_8183(), 3));
		}
		assertEquals(10, enchantments.size());
		assertEquals(counts.keySet(), Set.copyOf(player.inventory.stream().map(class_1799::item).toList()));
	}

	@Test
	void hitByPlayerMarksThemHostileToEveryWispkin() {
		ForestWispkinEntity hurt = spawn(world, 0, 65.5, 0), other = spawn(world, 0, 65.5, 0);
		class_1657 attacker = player(world);
		assertTrue(hurt.method_5643(new class_1282(attacker), 1));
		assertTrue(ForestWispkinEntity.isPlayerHostile(attacker.method_5667()));
		class_1338<?> flee = (class_1338<?>) other.field_6201.goals.get(0).goal();
		// The other wispkin's flee goal matches the attacker but not a new player, so the mark
		// holds across every wispkin.
		assertTrue(flee.selector().test(attacker) && !flee.selector().test(player(world)));
		assertEquals(List.of(HURT, "particles field_11231 8"), world.log);
		world.log.clear();
		// A marked player gets FAIL and no gift, and the refusal plays the hurt sound once.
		assertEquals(field_5814, use(other, attacker));
		assertTrue(attacker.inventory.isEmpty());
		// A hit with no attacking entity still lands but adds only the hurt sound, with no
		// particles.
		assertTrue(hurt.method_5643(new class_1282(null), 1));
		assertEquals(List.of(HURT, HURT), world.log);
	}

	@Test
	void killedByPlayerCallsVexesOnThem() {
		ForestWispkinEntity wispkin = spawn(world, 0, 65.5, 0);
		class_1657 killer = player(world);
		// Damage 10 equals the starting health, so health reaches 0 and the death path runs.
		assertTrue(wispkin.method_5643(new class_1282(killer), 10));
		assertFalse(wispkin.method_5805());
		List<class_1297> vexes = world.entities.stream().filter(e -> e instanceof class_1634).toList();
		assertTrue(vexes.size() == 2 || vexes.size() == 3);
		vexes.forEach(vex -> assertSame(killer, ((class_1634) vex).target));
		assertTrue(world.log.containsAll(List.of("sound entity.allay.death 0.6", "particles field_23114 15")));
	}

	@Test
	void despawnsBeyond128Blocks() {
		// Measured from the player at the origin, far is 129 blocks off (squared 16641 > 128² =
		// 16384) and near is 100 (10000).
		ForestWispkinEntity far = spawn(world, 129, 65.5, 0), near = spawn(world, -100, 65.5, 0);
		// Despawning measures to the nearest player, so without one nothing would be removed.
		player(world);
		world.tick();
		assertEquals(List.of(near), world.entities.stream().filter(e -> e instanceof ForestWispkinEntity).toList());
		assertFalse(far.method_5805());
	}
}

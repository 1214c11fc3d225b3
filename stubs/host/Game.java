// Stand-in for the game running Fabric Loader: the example host, the start.
package host;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Game {
	private static final String USAGE = "commands: ground H | spawn X Y Z | player NAME X Y Z | use NAME | hit NAME|- DAMAGE | tick N";
	private static boolean loaded;
	private final class_3218 world = new class_3218();
	private final Map<String, class_1657> players = new HashMap<>();
	private final Set<class_1297> seen = new HashSet<>();
	private class_1826 egg;
	private class_1308 wispkin;

	public static void load() throws ReflectiveOperationException {
		if (loaded) return;
		loaded = true;
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		// Runs the main and then the client entrypoints in one process; Fabric Loader runs client
		// entrypoints only in a client environment.
		for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
		for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		// Takes only class-name strings built by a no-argument constructor; Fabric Loader also
		// accepts object entries with an adapter, and field or method references.
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception {
		load();
		Game game = new Game();
		game.printRegistered();
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				game.run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println(USAGE);
			}
		}
	}

	private void printRegistered() {
		class_7923.field_41177.entries.forEach((id, type) -> {
			if (id.namespace().equals("minecraft")) return;
			System.out.printf("entity %s, %s x %s, attributes %s%n", id, type.dimensions.width(), type.dimensions.height(), type.attributes.values);
			class_7310 renderer = EntityRendererRegistry.factories.get(type).create(new class_5617.class_5618());
			class_2960 texture = renderer.method_42744(null);
			System.out.printf("renderer texture %s (on classpath: %s), shadow radius %s%n", texture,
				Game.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null, renderer.field_4673);
		});
		ItemGroupEvents.Entries tab = ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).run();
		for (class_1792 item : tab.items) {
			if (!(item instanceof class_1826 spawnEgg)) continue;
			egg = spawnEgg;
			System.out.printf("spawn-egg tab: %s for %s, colours %06X / %06X, stacks of %d%n", id(class_7923.field_41178, egg),
				id(class_7923.field_41177, egg.type), egg.primaryColor, egg.secondaryColor, egg.maxCount);
		}
		for (BiomeModifications.Spawn spawn : BiomeModifications.spawns) {
			System.out.printf("natural spawn of %s: weight %d, groups %d to %d, overworld biome %s, other biome %s%n", id(class_7923.field_41177, spawn.type()),
				spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize(),
				spawn.selector().test(new BiomeSelectors.Biome(true)), spawn.selector().test(new BiomeSelectors.Biome(false)));
		}
	}

	private void run(String[] words) {
		class_1657 player = null;
		Object answer = null;
		switch (words[0]) {
			case "ground" -> {
				int height = Integer.parseInt(words[1]);
				world.ground = (x, z) -> height;
			}
			case "spawn" -> world.method_8649(wispkin = (class_1308) place(egg.type.method_5883(world), words, 1));
			case "player" -> place(player = player(words[1]), words, 2);
			case "use" -> answer = wispkin.method_5688(player = player(words[1]), class_1268.field_5808);
			case "hit" -> answer = wispkin.method_5643(
				new class_1282(words[1].equals("-") ? null : (player = player(words[1]))), Float.parseFloat(words[2]));
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) world.tick();
			}
			default -> throw new IllegalArgumentException(words[0]);
		}
		if (answer != null) System.out.println("answer " + answer);
		world.log.forEach(System.out::println);
		world.log.clear();
		for (class_1297 e : world.entities) {
			if (!seen.add(e) || e.type == null) continue;
			System.out.println("new " + id(class_7923.field_41177, e.type) + (e instanceof class_1308 mob && mob.target instanceof class_1657 p ? " targeting " + p.name : ""));
		}
		if (player != null) System.out.println(player.name + " holds " + player.inventory.stream().map(Game::describe).toList());
		if (wispkin != null) System.out.printf("wispkin at %.2f %.2f %.2f, vertical velocity %.3f, health %.1f, alive %s%n", wispkin.method_23317(),
			wispkin.method_23318(), wispkin.method_23321(), wispkin.method_18798().field_1351, wispkin.health, wispkin.method_5805());
	}

	private class_1657 player(String name) {
		return players.computeIfAbsent(name, n -> {
			class_1657 player = new class_1657(world, n);
			player.method_5808(0, 64, 0, 0, 0);
			world.method_8649(player);
			return player;
		});
	}

	private static class_1297 place(class_1297 entity, String[] words, int at) {
		entity.method_5808(Double.parseDouble(words[at]), Double.parseDouble(words[at + 1]), Double.parseDouble(words[at + 2]), 0, 0);
		return entity;
	}

	private static String describe(class_1799 stack) {
		class_1889 book = stack.enchantment();
		return stack.count() + " " + id(class_7923.field_41178, stack.item()) + (book == null ? "" : " " + book.enchantment().name() + " " + book.level());
	}

	private static class_2960 id(class_2378<?> registry, Object entry) {
		return registry.entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}

// Stand-in for Fabric API's biome modifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public class BiomeModifications {
	public record Spawn(Predicate<BiomeSelectors.Biome> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {}
	public static final List<Spawn> spawns = new ArrayList<>();

	/**
	 * Only records it; Fabric API adds it to matching biomes.
	 */
	public static void addSpawn(Predicate<BiomeSelectors.Biome> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		spawns.add(new Spawn(selector, group, type, weight, minGroupSize, maxGroupSize));
	}
}

// Stand-in for Fabric API's biome selectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

public class BiomeSelectors {
	public record Biome(boolean inOverworld) {}

	public static Predicate<Biome> foundInOverworld() { return Biome::inOverworld; }
}

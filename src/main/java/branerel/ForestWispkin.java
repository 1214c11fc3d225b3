/*
 * Registers the wispkin entity type and its spawn egg item under the mod's namespace at mod
 * start-up. It then binds default attributes, adds the egg to a creative item group and adds
 * natural spawns in Overworld biomes. The static fields keep the registered objects so the
 * renderer and the egg can refer to them. The entity type has to be registered first, because the
 * egg, the attribute registration and the spawn rule all read ForestWispkin_ENTITY.
 */
package branerel;

import branerel.entity.ForestWispkinEntity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForestWispkin implements ModInitializer {
	public static final String MOD_ID = "forest-wispkin-cpax4srm";
	
	public static class_1299<ForestWispkinEntity> ForestWispkin_ENTITY;
	public static class_1792 ForestWispkin_ENTITY_SPAWN_EGG;
	
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		class_2960 entityID = new class_2960(MOD_ID, "branerel");
		// The entity box is 0.35 wide and 0.6 tall, and it uses the same spawn group that addSpawn
		// passes below.
		ForestWispkin_ENTITY = class_2378.method_10230(
			class_7923.field_41177,
			entityID,
			FabricEntityTypeBuilder.create(class_1311.field_6294, ForestWispkinEntity::new)
				.dimensions(class_4048.method_18385(0.35f, 0.6f))
				.build()
		);

		class_2960 spawnEggId = new class_2960(MOD_ID, "branerel_spawn_egg");
		ForestWispkin_ENTITY_SPAWN_EGG = class_2378.method_10230(
			class_7923.field_41178,
			spawnEggId,
			new class_1826(ForestWispkin_ENTITY, 0xD4E8C2, 0x5A8A3C, new class_1792.class_1793().method_7889(64))
		);

		FabricDefaultAttributeRegistry.register(ForestWispkin_ENTITY, ForestWispkinEntity.createForestWispkinAttributes());
		
		// Runs each time that item group's entries are built, so the egg has to be registered by
		// then.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
			entries.method_45421(ForestWispkin_ENTITY_SPAWN_EGG);
		});

		// Spawn weight is 10, with groups of 1 to 4 per successful spawn.
		BiomeModifications.addSpawn(
			BiomeSelectors.foundInOverworld(),
			class_1311.field_6294,
			ForestWispkin_ENTITY,
			10,
			1,
			4
		);
	}
}

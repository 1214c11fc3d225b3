/*
 * On the client only, ties the wispkin entity type to its renderer factory; it reads the static
 * field set in ForestWispkin.onInitialize, so the common initializer has to run first.
 */
package branerel;

import branerel.entity.renderer.ForestWispkinEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ForestWispkinClient implements ClientModInitializer {
	@Override
    public void onInitializeClient() {
		EntityRendererRegistry.register(ForestWispkin.ForestWispkin_ENTITY, ForestWispkinEntityRenderer::new);
	}
}

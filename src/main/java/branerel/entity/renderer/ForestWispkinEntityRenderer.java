/*
 * Draws the wispkin with the inherited renderer, setting the inherited field field_4673 to 0.25
 * and supplying the mod's own texture. ForestWispkinClient registers it for the wispkin entity
 * type.
 */
package branerel.entity.renderer;

import branerel.ForestWispkin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_7298;
import net.minecraft.class_7310;

@Environment(EnvType.CLIENT)
public class ForestWispkinEntityRenderer extends class_7310 {
    private static final class_2960 TEXTURE = new class_2960(ForestWispkin.MOD_ID, "textures/entity/branerel.png");

    public ForestWispkinEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.field_4673 = 0.25f;
    }

    @Override
    public class_2960 method_42744(class_7298 entity) {
        return TEXTURE;
    }
}

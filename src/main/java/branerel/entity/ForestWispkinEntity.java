/*
 * Defines the wispkin mob: it hovers above the ground, gives a random reward when a player
 * interacts with it, and turns against players who hurt it. A player who damages or kills any
 * wispkin is recorded in a static UUID set shared by every instance. The flee goal, the
 * interaction handler and isPlayerHostile all read that set, and it only ever grows. Each instance
 * keeps its own interaction cooldown, which counts down once per tick and is reset to 200 after a
 * reward. World changes such as rewards, sounds, particles, hover and vex summons happen only
 * where field_9236 is false.
 */
package branerel.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1338;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1634;
import net.minecraft.class_1657;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7298;

public class ForestWispkinEntity extends class_7298 {
    /**
     * Shared across all instances and entries are never removed, so once a player hurts one
     * wispkin, every wispkin flees from that player and refuses to reward them.
     */
    private static final Set<UUID> HOSTILE_PLAYERS = new HashSet<>();
    /**
     * Ticks left before this wispkin gives another reward; 0 or less means it is ready.
     */
    private int interactionCooldown = 0;
    
    /**
     * Pool for the enchanted-book reward, with each entry equally likely; the level roll in
     * createRandomReward is capped per entry.
     */
    private static final class_1887[] REWARD_ENCHANTMENTS = {
        class_1893.field_9111,
        class_1893.field_9118,
        class_1893.field_9131,
        class_1893.field_9119,
        class_1893.field_9130,
        class_1893.field_9099,
        class_1893.field_9101,
        class_1893.field_9129,
        class_1893.field_9103,
        class_1893.field_9110
    };
    
    public ForestWispkinEntity(class_1299<? extends ForestWispkinEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
    }
    
    /**
     * Starts from the base mob attribute builder and overrides four attributes with 10.0, 0.2,
     * 0.35 and 24.0; ForestWispkin.onInitialize registers the result once for the entity type.
     */
    public static class_5132.class_5133 createForestWispkinAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23720, 0.35D)
                .method_26868(class_5134.field_23717, 24.0D);
    }
    
    @Override
    protected void method_5959() {
        super.method_5959();
        
        // Both selectors are emptied with an always-true predicate, so any goals added by the
        // superclass are dropped and only the four added below remain.
        this.field_6201.method_35113(goal -> true);
        this.field_6185.method_35113(goal -> true);
        
        // Flees from players that have hurt a wispkin
        this.field_6201.method_6277(1, new class_1338<>(
            this, 
            class_1657.class, 
            16.0f, 
            1.0,  
            1.4, 
            livingEntity -> HOSTILE_PLAYERS.contains(livingEntity.method_5667())
        ));
        
        this.field_6201.method_6277(2, new class_1394(this, 0.5));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 12f));
        this.field_6201.method_6277(4, new class_1376(this));
    }
    
    // Left empty so the inherited brain logic does not run
    @Override
    protected void method_5958() {
    }
    
    @Override
    public void method_5773() {
        super.method_5773();
        
        // Counts down once per tick and stops at 0, so a reset to 200 blocks rewards for 200
        // ticks.
        if (this.interactionCooldown > 0) {
            this.interactionCooldown--;
        }
        
        // Hovers about 1.5 blocks above the surface
        if (!this.method_37908().field_9236 && this.method_5805()) {
            // The column comes from flooring x and z, so negative coordinates sample their own column.
            double groundY = this.method_37908().method_8624(
                class_2902.class_2903.field_13197, 
                class_3532.method_15357(this.method_23317()), 
                class_3532.method_15357(this.method_23321())
            );
            // Example: if the ground top is 64, the target is 65.5; at y 67.5, dy is -2.0, times
            // 0.05 gives -0.1, clamped to -0.08, so the wispkin sinks at most 0.08 per tick and
            // slows as it nears the target.
            double desiredY = groundY + 1.5;
            double dy = desiredY - this.method_23318();
            double velY = class_3532.method_15350(dy * 0.05, -0.08, 0.08);
            // Horizontal velocity is kept and only the vertical part is replaced.
            this.method_18800(this.method_18798().field_1352, velY, this.method_18798().field_1350);
            this.field_6007 = true;
        }
    }
    
    /**
     * For a recorded hostile player there is a sound and field_5814 with no reward. Otherwise a
     * ready wispkin gives a reward, plays a sound, shows particles and starts its cooldown. A
     * wispkin still cooling down only plays a softer sound and returns field_5811. Where
     * field_9236 is true, nothing changes and field_5812 is returned.
     */
    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (!this.method_37908().field_9236) {
            if (HOSTILE_PLAYERS.contains(player.method_5667())) {
                this.method_37908().method_43128(
                    null, 
                    this.method_23317(), 
                    this.method_23318(), 
                    this.method_23321(), 
                    class_3417.field_38369, 
                    class_3419.field_15254, 
                    0.6f, 
                    1.5f
                );
                return class_1269.field_5814;
            }
            
            if (this.interactionCooldown <= 0) {
                class_1799 reward = this.createRandomReward();
                // If the inventory cannot take the stack, it is dropped at the player instead of
                // being discarded.
                if (!player.method_7270(reward)) {
                    player.method_7328(reward, false);
                }
                
                this.method_37908().method_43128(
                    null, 
                    this.method_23317(), 
                    this.method_23318(), 
                    this.method_23321(), 
                    class_3417.field_38366, 
                    class_3419.field_15254, 
                    1.0f, 
                    1.4f
                );
                
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(
                        class_2398.field_11201,
                        this.method_23317(), 
                        this.method_23318() + 0.5, 
                        this.method_23321(),
                        5, 
                        0.3, 0.3, 0.3, 
                        0.0
                    );
                }
                
                // Gives 200 ticks, counted down in method_5773, before the next reward.
                this.interactionCooldown = 200;
                return class_1269.field_5812;
            } else {
                this.method_37908().method_43128(
                    null, 
                    this.method_23317(), 
                    this.method_23318(), 
                    this.method_23321(), 
                    class_3417.field_38365, 
                    class_3419.field_15254, 
                    0.5f, 
                    1.2f
                );
                return class_1269.field_5811;
            }
        }
        return class_1269.field_5812;
    }
    
    private class_1799 createRandomReward() {
        class_5819 random = this.method_6051();
        // The roll 0 to 99 picks a band: under 35 (35%), 35-54 (20%), 55-69 (15%), 70-79 (10%),
        // 80-89 (10%, enchanted book), 90-95 (6%), 96-99 (4%).
        int roll = random.method_43048(100);
        
        if (roll < 35) {
            // The bounded call returns 0 to bound minus one, so the count here is 1 to 3.
            return new class_1799(class_1802.field_8687, 1 + random.method_43048(3));
        } else if (roll < 55) {
            return new class_1799(class_1802.field_8695, 1 + random.method_43048(2));
        } else if (roll < 70) {
            return new class_1799(class_1802.field_8477, 1);
        } else if (roll < 80) {
            return new class_1799(class_1802.field_8759, 1 + random.method_43048(4));
        } else if (roll < 90) {
            class_1887 enchant = REWARD_ENCHANTMENTS[random.method_43048(REWARD_ENCHANTMENTS.length)];
            // If method_8183 returns 5, the bound is capped at 3 and the level is 1 to 3; if it
            // returns 1, the level is always 1.
            int level = 1 + random.method_43048(Math.min(enchant.method_8183(), 3));
            return class_1772.method_7808(new class_1889(enchant, level));
        } else if (roll < 96) {
            // Count is 2 to 5.
            return new class_1799(class_1802.field_27063, 2 + random.method_43048(4));
        } else {
            return new class_1799(class_1802.field_8463, 1);
        }
    }
    
    /**
     * Only damage that landed, with super returning true, on the server marks the source's entity,
     * and only when it is a player; other damage changes nothing here.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean hurt = super.method_5643(source, amount);
        
        if (hurt && !this.method_37908().field_9236) {
            class_1297 attacker = source.method_5529();
            if (attacker instanceof class_1657 player) {
                HOSTILE_PLAYERS.add(player.method_5667());
                
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(
                        class_2398.field_11231,
                        this.method_23317(), 
                        this.method_23318() + 0.5, 
                        this.method_23321(),
                        8, 
                        0.5, 0.3, 0.5, 
                        0.0
                    );
                }
            }
        }
        
        return hurt;
    }
    
    @Override
    public void method_6078(class_1282 damageSource) {
        if (!this.method_37908().field_9236) {
            class_1297 attacker = damageSource.method_5529();
            if (attacker instanceof class_1657) {
                HOSTILE_PLAYERS.add(attacker.method_5667());
                
                // Summons vexes against the player that killed it
                int vexCount = 2 + this.method_6051().method_43048(2);
                
                for (int i = 0; i < vexCount; i++) {
                    // Creation can return null, and that vex is then skipped, so fewer than
                    // vexCount may appear.
                    class_1634 vex = class_1299.field_6059.method_5883(this.method_37908());
                    if (vex != null) {
                        // Offsets are Gaussian values scaled by 1.5, so most vexes appear within a
                        // few blocks horizontally and 1.0 above the wispkin, each with a random
                        // yaw.
                        double offsetX = this.method_6051().method_43059() * 1.5;
                        double offsetZ = this.method_6051().method_43059() * 1.5;
                        
                        vex.method_5808(
                            this.method_23317() + offsetX,
                            this.method_23318() + 1.0,
                            this.method_23321() + offsetZ,
                            this.method_6051().method_43057() * 360f,
                            0f
                        );
                        
                        // The cast holds because of the instanceof check above, so each vex is
                        // pointed at the killer.
                        vex.method_5980((class_1657) attacker);
                        this.method_37908().method_8649(vex);
                    }
                }
                
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(
                        class_2398.field_23114,
                        this.method_23317(), 
                        this.method_23318() + 0.5, 
                        this.method_23321(),
                        15, 
                        0.5, 0.5, 0.5, 
                        0.05
                    );
                }
                
                this.method_37908().method_43128(
                    null, 
                    this.method_23317(), 
                    this.method_23318(), 
                    this.method_23321(), 
                    class_3417.field_14898, 
                    class_3419.field_15251, 
                    1.2f, 
                    0.7f
                );
            }
        }
        
        super.method_6078(damageSource);
    }
    
    /**
     * The ambient sound is the same one played on a successful reward, and the hurt sound matches
     * the refusal sound for hostile players.
     */
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_38366;
    }
    
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_38369;
    }
    
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_38367;
    }
    
    @Override
    protected float method_6107() {
        return 0.6f;
    }
    
    /**
     * True for any player who has damaged or killed a wispkin since the class was loaded, whatever
     * the world.
     */
    public static boolean isPlayerHostile(UUID playerUuid) {
        return HOSTILE_PLAYERS.contains(playerUuid);
    }
    
    @Override
    public boolean method_17326() {
        return false;
    }
    
    // Despawns immediately once farther than 128 blocks from a player
    @Override
    public boolean method_5974(double distanceSquared) {
        // 16384 is 128 squared, so comparing squared distances needs no square root.
        return distanceSquared > 16384.0;
    }
}

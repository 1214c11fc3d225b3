// Stand-in for Minecraft's FleeEntityGoal.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Only stores arguments; never flees.
 */
public record class_1338<T extends class_1297>(class_1308 mob, Class<T> fleeFrom, float distance, double slowSpeed, double fastSpeed, Predicate<class_1297> selector) implements class_1352 {}

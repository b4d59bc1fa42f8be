// Stand-in for the game server's internals: the names of the attributes every living entity has.
package net.minecraft.server.v1_8_R3;

public final class GenericAttributes {
    public static final String maxHealth = "generic.maxHealth";
    public static final String ATTACK_DAMAGE = "generic.attackDamage";
    public static final String MOVEMENT_SPEED = "generic.movementSpeed";
}

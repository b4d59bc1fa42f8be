package me.corey.minecraft.morestuff.entities;

import net.minecraft.server.v1_8_R3.EntitySkeleton;
import net.minecraft.server.v1_8_R3.GenericAttributes;
import net.minecraft.server.v1_8_R3.World;

public class EvilPigglesMinion extends EntitySkeleton {

    public EvilPigglesMinion(World world) {
        super(world);
        // Max health is set before setHealth so the 4 is not capped by the default maximum.
        getAttributeInstance(GenericAttributes.maxHealth).setValue(4.0D);
        getAttributeInstance(GenericAttributes.ATTACK_DAMAGE).setValue(2.0D);
        // The speed value is written straight to the attribute's base value.
        getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).setValue(3.0D);

        setHealth(4);
        this.fireProof = true;
    }

    public String getName() {
        return "Evil Piggles Minion";
    }

    /**
     * Called on death in place of the normal loot, whatever the cause or looting level.
     */
    public void dropDeathLoot(boolean causedByPlayer, int lootingLevel) {
        // Nothing is dropped: the server refuses to drop an air stack.
    }

}

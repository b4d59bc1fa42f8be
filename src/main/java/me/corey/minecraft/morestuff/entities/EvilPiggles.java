package me.corey.minecraft.morestuff.entities;

import net.minecraft.server.v1_8_R3.EntitySkeleton;
import net.minecraft.server.v1_8_R3.GenericAttributes;
import net.minecraft.server.v1_8_R3.World;

public class EvilPiggles extends EntitySkeleton {

    public EvilPiggles(World world) {
        super(world);
        // Max health is raised before setHealth because health is capped at the maximum; in the
        // other order the 100 would be cut to the default.
        getAttributeInstance(GenericAttributes.maxHealth).setValue(100.0D);
        getAttributeInstance(GenericAttributes.ATTACK_DAMAGE).setValue(6.0D);

        setHealth(100);
        this.fireProof = true;
        // The effects collection is emptied once the base constructor has run.
        this.effects.clear();
    }

    public String getName() {
        return "Evil Piggles";
    }

    /**
     * Called on death in place of the normal loot, whatever the cause or looting level.
     */
    public void dropDeathLoot(boolean causedByPlayer, int lootingLevel) {
        // Nothing is dropped: the server refuses to drop an air stack.
    }

}

/*
 * A bat entity with 50 maximum health that is fireproof and drops one feather on death.
 */
package me.corey.minecraft.morestuff.entities;

import net.minecraft.server.v1_8_R3.EntityBat;
import net.minecraft.server.v1_8_R3.GenericAttributes;
import net.minecraft.server.v1_8_R3.World;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class FlyingPig extends EntityBat {

    public FlyingPig(World world) {
        super(world);
        getAttributeInstance(GenericAttributes.maxHealth).setValue(50.0D);

        // Maximum health is raised first, because setHealth clamps to the current maximum and
        // would otherwise cap at the bat's default.
        setHealth(50);
        this.fireProof = true;
    }

    public String getName() {
        return "Flying Pig";
    }

    public void dropDeathLoot(boolean causedByPlayer, int lootingLevel) {
        this.world.getWorld().dropItem(this.getBukkitEntity().getLocation(), new ItemStack(Material.FEATHER));
    }

}

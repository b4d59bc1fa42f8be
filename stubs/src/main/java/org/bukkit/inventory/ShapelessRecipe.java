// Stand-in for the game server: a recipe whose ingredients may lie in any slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe {
    private final ItemStack result;
    private final List<Material> ingredients = new ArrayList<>();

    public ShapelessRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapelessRecipe addIngredient(Material ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    @Override
    public ItemStack getResult() {
        return result;
    }

    /** The filled slots hold exactly the ingredients, in any order. */
    @Override
    public boolean matches(Material[] grid) {
        List<Material> left = new ArrayList<>(ingredients);
        for (Material material : grid) {
            if (material != null && !left.remove(material)) {
                return false;
            }
        }
        return left.isEmpty();
    }
}

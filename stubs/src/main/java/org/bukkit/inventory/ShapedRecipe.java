// Stand-in for the game server: a recipe whose ingredients lie in a 3x3 shape.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
    private final ItemStack result;
    private String[] rows;
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapedRecipe shape(String... rows) {
        this.rows = rows;
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    @Override
    public ItemStack getResult() {
        return result;
    }

    /** Each slot holds what the shape puts there; a space, or a key with no ingredient, is an empty slot. */
    @Override
    public boolean matches(Material[] grid) {
        for (int slot = 0; slot < 9; slot++) {
            if (grid[slot] != ingredients.get(rows[slot / 3].charAt(slot % 3))) {
                return false;
            }
        }
        return true;
    }
}

// Stand-in for the game server: dye colours and their wool/glass data values.
package org.bukkit;

public enum DyeColor {
    PURPLE(10);

    private final byte data;

    DyeColor(int data) {
        this.data = (byte) data;
    }

    public byte getData() {
        return data;
    }
}

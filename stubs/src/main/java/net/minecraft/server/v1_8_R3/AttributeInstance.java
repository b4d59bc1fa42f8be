// Stand-in for the game server's internals: the base value of one attribute of an entity.
package net.minecraft.server.v1_8_R3;

public class AttributeInstance {
    private double value;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}

// Stand-in for the game server's internals: a player's network connection; it keeps the packets sent to it.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    public final List<PacketPlayOutWorldParticles> sent = new ArrayList<>();

    public void sendPacket(PacketPlayOutWorldParticles packet) {
        sent.add(packet);
    }
}

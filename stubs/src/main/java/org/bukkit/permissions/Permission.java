// Stand-in for the game server: a permission node; the plug-in only names the type.
package org.bukkit.permissions;

public class Permission {
}

// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

import java.util.Set;

public class Player {
    private final String name;
    private final Set<String> permissions;

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}

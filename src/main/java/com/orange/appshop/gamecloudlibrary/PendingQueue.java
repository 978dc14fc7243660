package com.orange.appshop.gamecloudlibrary;

import java.util.HashMap;
import java.util.Map;

/**
 * Status of each app of the current run (3 downloaded and installing, 4 installed), by package.
 */
final class PendingQueue {
    private static PendingQueue instance;
    private final Map<String, Byte> statuses = new HashMap<>();

    static synchronized PendingQueue getInstance() {
        if (instance == null) instance = new PendingQueue();
        return instance;
    }

    synchronized void updateStatus(AppItem appItem, byte status) {
        statuses.put(appItem.getTitle(), status);
        appItem.setStatus(status);
    }

    synchronized int getStatus(AppItem appItem) {
        Byte status = statuses.get(appItem.getTitle());
        return status == null ? 0 : status;
    }

    synchronized void remove(AppItem appItem) {
        statuses.remove(appItem.getTitle());
    }

    synchronized boolean isInstalling() {
        return statuses.containsValue((byte) 3);
    }
}

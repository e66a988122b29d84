// Stand-in for the host's admin session: one user's workspace of the admin repository.
package com.ibm.websphere.management;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public class Session implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final AtomicLong COUNTER = new AtomicLong();

    private final String id;

    public Session() {
        this("session" + COUNTER.incrementAndGet() + "_" + System.currentTimeMillis());
    }

    public Session(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Session && ((Session) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}

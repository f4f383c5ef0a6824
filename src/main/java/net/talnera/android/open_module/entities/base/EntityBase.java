package net.talnera.android.open_module.entities.base;

import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

/**
 * Columns shared by every table: the local autoincrement key, the server id and the active
 * status (-1 and 0 mean inactive).
 */
public class EntityBase implements Serializable {
    /**
     * A localId of 0 means the row is not stored yet; the insert turns 0 into NULL so SQLite
     * assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int localId;
    /**
     * This is the server's id, separate from localId; the user table's unique index is on this
     * column.
     */
    private int id;
    private int activeStatus;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }
}

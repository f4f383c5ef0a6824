package net.talnera.android.open_module.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import net.talnera.android.open_module.entities.base.EntityBase;

/**
 * A category (genre row) of media; its unique index is on localId.
 */
@Entity(indices = @Index(value = {"localId"}, unique = true))
public class CategoryEntity extends EntityBase {
    // The table's columns are these fields plus the EntityBase ones: localId, id and activeStatus.
    private String categoryText;
    private int sortOrder;
    private int contentType;
    private long lastUpdatedTime;

    public String getCategoryText() {
        return categoryText;
    }
}

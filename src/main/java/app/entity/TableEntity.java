package app.entity;

import androidx.room.Entity;

/**
 * 对应表 a_e 的实体
 */

@Entity(tableName = "a_e")
public class TableEntity {
}

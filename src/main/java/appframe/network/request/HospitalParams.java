/*
 * Serializable request body carrying a single hospital id, null until set.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 医院表实体类
 */

public class HospitalParams implements Serializable {
    public String hospital_id;
}

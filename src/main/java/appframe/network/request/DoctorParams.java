/*
 * Serializable request body carrying a single doctor id, null until set.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 医生表实体类
 */

public class DoctorParams implements Serializable {

    public String doctor_id;
}

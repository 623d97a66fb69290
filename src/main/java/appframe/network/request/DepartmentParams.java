/*
 * Serializable request body holding a hospital, a department and a search string.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 科室表实体类
 */

public class DepartmentParams implements Serializable {

    public String hospital_id;
    public String department_id;
    public String search_condition;
}

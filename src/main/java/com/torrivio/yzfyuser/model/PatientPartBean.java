/*
 * Body part with part_id, part_name and a symptomList. The part itself is not Serializable, though
 * its PatientPartSymptomBean items are.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

public class PatientPartBean {

    public String part_id;
    public String part_name;
    public List<PatientPartSymptomBean> symptomList;
}

/*
 * Orders DepartmentInfoBean items by their sort letters for a letter-grouped list; sort letters
 * must not be null.
 */
package com.torrivio.yzfyuser.view.widget;

import com.torrivio.yzfyuser.model.DepartmentInfoBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<DepartmentInfoBean> {

    @Override
    public int compare(DepartmentInfoBean o1, DepartmentInfoBean o2) {
        // Equal letters compare as 0; "@" sorts first, then other letters, then "(", then "#".
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if(o1.getSortLetters().equals("@")||o2.getSortLetters().equals("#")||(o2.getSortLetters().equals("(")&&!o1.getSortLetters().equals("#"))){
            return -1;
        }else if (o1.getSortLetters().equals("#")||o2.getSortLetters().equals("@")||o1.getSortLetters().equals("(")){
            return 1;
        }else{
            // Reached only when neither value is one of the special symbols, so plain string order
            // puts "A" before "B" and symbols never compete with letters here.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}

/*
 * Read-only three-level category tree. Each top category holds a list of TwoGrade subcategories,
 * and each of those holds a list of OneGrade items; every level carries a string id and a name.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class ThreeGradeColumn {
    /**
     * Ids are strings here, whereas PublishedBean holds catId, subId and itemId as ints, so
     * matching the two needs a conversion.
     */
    private String catId;
    private String catName;
    private List<TwoGrade> subList;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public List<TwoGrade> getSubList() {
        return subList;
    }

    public static class TwoGrade {
        private String subId;
        private String subName;
        private List<OneGrade> itemList;

        public String getSubId() {
            return subId;
        }

        public String getSubName() {
            return subName;
        }

        public List<OneGrade> getItemList() {
            return itemList;
        }

        public static class OneGrade {
            private String itemId;
            private String itemName;

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }
        }
    }
}

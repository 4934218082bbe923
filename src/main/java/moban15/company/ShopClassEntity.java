/*
 * Holds the company category reply as nested plain beans: a list wrapper with the category entries
 * and a carousel whose section_datas are its slides. No field has a default, so any part left
 * unset stays null, and the lists may be null rather than empty.
 */
package moban15.company;

import java.util.List;

/**
 * apps/company/category/v15: the company categories and the carousel above them.
 */
public class ShopClassEntity {
    /**
     * Null until setList is called; every category and carousel value is reached through it.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Kept in the order it was set; nothing here sorts, filters or removes duplicates.
         */
        private List<CategoryBean> category;
        private CarouselBean carousel;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public CarouselBean getCarousel() {
            return carousel;
        }

        public void setCarousel(CarouselBean carousel) {
            this.carousel = carousel;
        }

        public static class CategoryBean {
            /**
             * The id is held as a String, so comparing ids means comparing strings, not numbers.
             */
            private String category_id;
            private String name;
            private String logo;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Wraps only section_datas, so a caller meets two separate nulls: a missing carousel and a
         * carousel with no slide list.
         */
        public static class CarouselBean {
            private List<SectionDatasBean> section_datas;

            public List<SectionDatasBean> getSection_datas() {
                return section_datas;
            }

            public void setSection_datas(List<SectionDatasBean> section_datas) {
                this.section_datas = section_datas;
            }

            public static class SectionDatasBean {
                private String data_id;
                /**
                 * href_type, href_model and href describe one link as three free strings that are
                 * never checked against one another here.
                 */
                private String href_type;
                /**
                 * The image is a plain String, used as given with no check.
                 */
                private String img;
                private String href_model;
                private String href;

                public String getData_id() {
                    return data_id;
                }

                public void setData_id(String data_id) {
                    this.data_id = data_id;
                }

                public String getHref_type() {
                    return href_type;
                }

                public void setHref_type(String href_type) {
                    this.href_type = href_type;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getHref_model() {
                    return href_model;
                }

                public void setHref_model(String href_model) {
                    this.href_model = href_model;
                }

                public String getHref() {
                    return href;
                }

                public void setHref(String href) {
                    this.href = href;
                }
            }
        }
    }
}

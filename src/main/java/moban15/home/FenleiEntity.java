/*
 * Holds the home tab list as plain beans in the order it was set; each entry pairs a title with an
 * href and a weburl, and nothing here checks which of the two is filled.
 */
package moban15.home;

import java.util.List;

/**
 * apps/FeatureCollection/navigationTp15/v15: the home tabs, in order.
 */
public class FenleiEntity {
    /**
     * Null, not empty, until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        private String href;
        private String weburl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}

package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * UI Builder를 위한 추상클래스.
 */
public abstract class AbstractUIContentBuilder {

    /**
     * UI Builder의 하위 빌더를 조회한다.
     * 
     * @return UI Builder의 하위 빌더
     */
    protected abstract List<IUIContentBuilder> getChildren();

    /**
     * Gives a builder its layout manager and child builders, as the assemblers' builder trees are
     * put together, and returns it.
     */
    static IUIContentBuilder wire(final IUIContentBuilder builder, final IUIContentBuilderLayoutManager<IPoint> manager,
            final IUIContentBuilder... children) {
        builder.setBuilderLayoutManager(manager);
        builder.setChildren(Arrays.asList(children));
        return builder;
    }

    /**
     * 하위 빌더들을 생성한다.
     * 
     * @param parent 부모 모델
     * @param context buildContext
     */
    protected void buildChildren(final UIBasicModel parent, final IUIContext context) {
        // getChildren() is called twice, once for the check and once for the loop, so it must
        // return the same list both times; a null or empty list builds nothing.
        if (CollectionUtils.isNotEmpty(this.getChildren())) {
            for (final IUIContentBuilder builder : this.getChildren()) {
                // Every child builds into the same parent in list order, so later children are
                // added after earlier ones.
                builder.build(parent, context);
            }
        }
    }
}

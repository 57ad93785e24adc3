package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.ui.model.CraneCoverageRoot;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

/**
 * <p>
 * 크레인의 Coverage 영역의 부모가 되는 영역의 모습을 구성하는 Builder.
 */
public class CraneCoverageRootBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {

    private IUIContentBuilderLayoutManager<IPoint> manager;

    private List<IUIContentBuilder>                children;

    /**
     * Layout Manager를 설정한다.
     * 
     * @param manager Layout Manager.
     */
    public void setBuilderLayoutManager(final IUIContentBuilderLayoutManager<IPoint> manager) {
        this.manager = manager;
    }

    /**
     * 하위 Builder를 설정한다.
     * 
     * @param children 하위 Builder
     */
    public void setChildren(final List<IUIContentBuilder> children) {
        this.children = children;
    }

    /**
     * 하위 Builder를 조회한다.
     * 
     * @return 하위 Builder
     */
    @Override
    public List<IUIContentBuilder> getChildren() {
        return this.children;
    }

    /**
     * 크레인의 Coverage 영역의 부모가 되는 영역의 모습을 구성한다.
     * 
     * @param parent 부모 모델
     * @param context buildContext
     */
    @Override
    public void build(final UIBasicModel parent, final IUIContext context) {
        final CraneCoverageRoot model = new CraneCoverageRoot();
        // The root manager ignores the point, so null is passed here.
        model.setLayout(this.manager.getLayout(null));
        // The root is transparent so that only the coverage lines drawn inside it are visible.
        model.setOpaque(false);
        parent.addChild(model);

        // The child builders add the coverage lines under this root model, not under the outer
        // parent.
        buildChildren(model, context);
    }
}

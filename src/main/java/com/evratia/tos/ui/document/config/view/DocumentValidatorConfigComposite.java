/*
 * Hosts the validator configuration grid and loads, pairs and saves its rows. The constructor
 * wires a checkbox TGridViewer to the column, content and label providers and then a sorter.
 * search reads the stored members for a validator type, fetches the services of the matching
 * ServiceType, pairs each service with its member in a DocumentValidatorMemberUo and gives that
 * list to the viewer. The save methods write back through ServiceManager and
 * DocumentValidatorConfigManager as separate calls, so service edits and member rows are persisted
 * independently.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.tos.common.service.Service;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.common.service.ServiceType;
import com.evratia.tos.document.validatorconfig.DocumentValidatorConfigManager;
import com.evratia.tos.document.validatorconfig.DocumentValidatorMember;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

public class DocumentValidatorConfigComposite extends Composite {
    
    private TGrid tg;
    private TGridViewer tgv;
    /**
     * Both managers are looked up once, when the composite is created, and are shared by search
     * and the save methods.
     */
    private DocumentValidatorConfigManager documentValidatorConfigManager = OpusServiceFinder.getService(DocumentValidatorConfigManager.class);
    private ServiceManager serviceManager = OpusServiceFinder.getService(ServiceManager.class);

    public DocumentValidatorConfigComposite(Composite parent, int style) {
        super(parent, style);
        this.setLayout(new GridLayout(1, false));
        
        /** Grid TGridViewer 생성 **/
        tgv = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK, "DocumentValidatorConfigGridViewer");
        tg = tgv.getGrid();
        tg.setColumnScrolling(true);
        GridData agridData = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
        tg.setLayoutData(agridData);
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        
        // 컬럼 생성
        DocumentValidatorConfigColumnProvider columnProvider = new DocumentValidatorConfigColumnProvider(tgv);
        // The columns must exist before decorateTable, which receives them together with the
        // providers, and the sorter is attached only after the viewer is decorated.
        List<Item> columns = columnProvider.createColumn();
        
        // 라벨 프로바이더 생성
        DocumentValidatorConfigTableLabelProvider labelProvider = new DocumentValidatorConfigTableLabelProvider();
        DocumentValidatorConfigTableContentProvider contentProvider = new DocumentValidatorConfigTableContentProvider();
        tgv.decorateTable(columns, contentProvider, labelProvider);

        // 정렬 생성
        DocumentValidatorConfigSorter documentValidatorConfigSorter = new DocumentValidatorConfigSorter(false);
        
        tgv.setSorter(documentValidatorConfigSorter);
    }
    
    /**
     * 서비스 검색
     */
    public void search(String validatorType, int nColumn, int nDirection) {
        try {
            // 1. DocumentValidatorMember 정보 조회 (validatorType 으로)
            List<DocumentValidatorMember> documentValidatorMemberList = documentValidatorConfigManager.selectDocumentValidatorMembers(validatorType);
            
            // 2. 서비스 조회
            List<Service> ServiceList;
            
            // Each known type code selects one ServiceType. Any other code, null included, leaves
            // the service list empty, so the grid gets no rows even though the member query above
            // has already run.
            if ("1039DIN".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_IN_VALIDATOR);
            } else if ("1039DOUT".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_OUT_VALIDATOR);
            } else if ("1039DINRCN".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_IN_RECON_VALIDATOR);
            } else if ("1039DORCN".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_OUT_RECON_VALIDATOR);
            } else if ("1039DMOV".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_MOVINS_VALIDATOR);
            } else if ("1039DTS".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_TS_VALIDATOR);
            } else if ("1039DVSL".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_VSL_VALIDATOR);
            } else if ("1039DEDI".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_EDI_VALIDATOR);
            }else if ("1039DCOD".equals(validatorType)) {
                ServiceList = serviceManager.getAllServicesByServiceType(ServiceType.DOC_COD_VALIDATOR);
            } else {
                ServiceList = new ArrayList<Service>();
            }
            
            // 3. 서비스와 DocumentValidatorMember 를 DocumentValidatorMemberUo 로 변환
            List<DocumentValidatorMemberUo> uoList = new ArrayList<DocumentValidatorMemberUo>();
            
            // Rows follow the service list, not the member list. A stored member whose service is
            // not returned gets no row, and a service with no stored member gets a default one.
            for (Service service : ServiceList) {
                DocumentValidatorMember documentValidatorMember = findDocumentValidatorMember(documentValidatorMemberList, service.getServiceId(), validatorType);

                DocumentValidatorMemberUo documentValidatorMemberUo = new DocumentValidatorMemberUo(service, documentValidatorMember);
                uoList.add(documentValidatorMemberUo);
            }
            
            // 4. 그리드에 설정
            tgv.setInput(uoList);

            // 정렬 주기 (serviceName 컬럼 기준)
            DocumentValidatorConfigSorter sorter = (DocumentValidatorConfigSorter) tgv.getSorter();
            // Column 1 is SERVICE_NAME in the COLUMNS order. The sorter column and direction are
            // reset on every search, before refresh redraws the new input.
            sorter.setColumn(1);
            sorter.setDirection(SWT.NONE);
            tgv.refresh();
            
        } catch (Exception e) {
            // Failures are only printed. If the failure comes before setInput, the grid keeps the
            // rows it showed before the call.
            e.printStackTrace();
        }
    }
    
    // serviceId 에 해당하는 멤버를 찾고, 없으면 기본값으로 새로 생성
    private DocumentValidatorMember findDocumentValidatorMember(List<DocumentValidatorMember> documentValidatorMemberList, String serviceId, String validatorType) {
        // Linear scan by service id, where the first match wins if ids repeat. The fallback member
        // built below exists only in memory, with order 0 and no flags set. It is stored only if
        // it is later passed to updateDocumentValidatorMember.
        for (DocumentValidatorMember documentValidatorMember : documentValidatorMemberList) {
            if (documentValidatorMember.getServiceId().equals(serviceId)) {
                return documentValidatorMember;
            }
        }
        
        DocumentValidatorMember documentValidatorMember = new DocumentValidatorMember();
        documentValidatorMember.setServiceId(serviceId);
        documentValidatorMember.setValidatorType(validatorType);
        documentValidatorMember.setOrderSeq(0);
        return documentValidatorMember;
    }

    /**
     * 서비스 정보를 수정
     */
    public void updateService(String validatorType, List<Service> services) {
        // Each service is sent to ServiceManager.updateService separately, in list order.
        for (Service service : services) {
            serviceManager.updateService(service);
        }
    }
    
    /**
     * validatorType 으로 전체 삭제 후 재생성
     */
    public void updateDocumentValidatorMember(List<DocumentValidatorMember> documentValidatorMembers) {
        // Null or empty input returns before the delete, so an empty list never clears a group;
        // removeDocumentValidatorMember is the call that does that.
        if (documentValidatorMembers==null || documentValidatorMembers.size()<=0) {
            return;
        }
        
        // 전체 삭제
        documentValidatorConfigManager.deleteDocumentValidatorMembersByGroup(documentValidatorMembers.get(0).getValidatorType());
        
        // 전체 생성
        documentValidatorConfigManager.createDocumentValidatorMembers(documentValidatorMembers);
    }
    
    /**
     * validatorType 으로 삭제
     * @param validatorType
     */
    public void removeDocumentValidatorMember(String validatorType) {
        documentValidatorConfigManager.deleteDocumentValidatorMembersByGroup(validatorType);
    }

    public TGridViewer getTGridViewer() {
        return tgv;
    }

    public TGrid getTGrid() {
        return tg;
    }

}

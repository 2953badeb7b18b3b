/*
 * Represents one selectable industry entry as a number and a name. An entry is built either by its
 * constructor or by Gson, and it is shown in a picker through the IPickerViewData interface.
 */
package com.galvara.model;

import com.base.model.Base;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/*
 * 所属行业
 * */
public class Industry implements Serializable, IPickerViewData {
    private String acqMerchantNo;
    private String acqMerchantName;


    public static Type getClassType() {
        return new TypeToken<Base<Industry>>() {
        }.getType();
    }

    public static Type getListClassType() {
        return new TypeToken<Base<List<Industry>>>() {
        }.getType();
    }

    /**
     * This is the only constructor; with no no-argument one, Gson has to create instances without
     * running any constructor.
     */
    public Industry(String acqMerchantNo, String acqMerchantName) {
        this.acqMerchantNo = acqMerchantNo;
        this.acqMerchantName = acqMerchantName;
    }

    public String getAcqMerchantNo() {
        return acqMerchantNo;
    }

    public void setAcqMerchantNo(String acqMerchantNo) {
        this.acqMerchantNo = acqMerchantNo;
    }

    public String getAcqMerchantName() {
        return acqMerchantName;
    }

    public void setAcqMerchantName(String acqMerchantName) {
        this.acqMerchantName = acqMerchantName;
    }


    /**
     * The picker shows the name, not the number, so two entries with the same name look identical
     * to the user.
     */
    @Override
    public String getPickerViewText() {
        return acqMerchantName;
    }
}

/*
 * Declares an ARouter provider interface with no members of its own.
 */
package com.evritec.component.commonservice.sample.service

import com.alibaba.android.arouter.facade.template.IProvider

interface SampleService : IProvider {

}
